/*
 * Pages through a list of DataCollection entries passed in the fragment arguments, showing one
 * entry at a time. For each entry it shows the name as the toolbar title, the details text with
 * clickable links, an image found by resource name, and the entry's 1-based number. The "pos" and
 * "data" arguments must be present before the view is built, and "data" is copied into the
 * fragment's own list. The next and previous buttons move the shared pos index within bounds and
 * redraw every view for the new entry.
 */
package com.jk.knouz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DetailsFragment extends Fragment {
    private AdView mAdView;
    TextView numberTv;
    ImageView image;
    /**
     * Index of the entry on screen. It starts from the "pos" argument and is kept between 0 and
     * list.size() - 1 by the button handlers.
     */
    int pos = 0;
    List<DataCollection> list;
    TextView titleTv, detailTv;

    Toolbar toolbar;

    public DetailsFragment() {
        // Created here so that addAll in onCreateView has a list to fill.
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_details, container, false);
        mAdView = v.findViewById(R.id.adView);
        numberTv = v.findViewById(R.id.numberTv);
        image = v.findViewById(R.id.image);
        pos = getArguments().getInt("pos");
        // Shown 1-based, and Java adds left to right, so the integer sum comes before the string
        // join: pos 2 displays "3".
        numberTv.setText(pos + 1 + "");
        // Unchecked cast: the "data" argument must be a Serializable List of DataCollection.
        list.addAll((List<DataCollection>) getArguments().getSerializable("data"));
        toolbar = v.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the navigation click to the host activity's back handling.
                getActivity().onBackPressed();
            }
        });
        detailTv = v.findViewById(R.id.detailTv);
        toolbar.setTitle(list.get(pos).getName());
        detailTv.setText(list.get(pos).getDetails());
        // Links are added after setText because setting new text drops the link spans made by
        // earlier calls.
        Linkify.addLinks(detailTv, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        Linkify.addLinks(detailTv, Linkify.ALL);
        // An exception here is ignored, leaving the image as it was.
        try {
            // With a null type and a null-free package, the stored image string must include the
            // resource type, as in a type/entry name. getIdentifier returns 0 when no match is
            // found.
            int id = getResources().getIdentifier(list.get(pos).getImage(), null, getActivity().getPackageName());
            image.setImageResource(id);
        }
        catch (Exception e){

        }


        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener only calls the default behaviour and adds nothing of its own.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }
        });


        v.findViewById(R.id.nextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the last entry the click does nothing, so pos never passes list.size() - 1.
                // With 5 entries, pos stops at 4 and shows "5".
                if (pos == list.size() - 1) {
                    return;
                }
                pos++;
                numberTv.setText(pos + 1 + "");
                try {
                    int id = getResources().getIdentifier(list.get(pos).getImage(), null, getActivity().getPackageName());
                    image.invalidate();
                    image.setImageResource(id);
                }
                catch (Exception e){

                }


                toolbar.setTitle(list.get(pos).getName());
                detailTv.setText(list.get(pos).getDetails());
                Linkify.addLinks(detailTv, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
                Linkify.addLinks(detailTv, Linkify.ALL);
            }
        });

        v.findViewById(R.id.prevBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the first entry the click does nothing, keeping pos at 0 or above.
                if (pos == 0) {
                    return;
                }
                pos--;
                numberTv.setText(pos + 1 + "");

                try {
                    int id = getResources().getIdentifier(list.get(pos).getImage(), null, getActivity().getPackageName());
                    image.setImageResource(id);
                }
                catch (Exception e){}
                // Title and text are updated after the image so that all the views reflect the new
                // pos.
                toolbar.setTitle(list.get(pos).getName());
                detailTv.setText(list.get(pos).getDetails());

                Linkify.addLinks(detailTv, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
                Linkify.addLinks(detailTv, Linkify.ALL);
            }
        });

        return v;
    }


}
