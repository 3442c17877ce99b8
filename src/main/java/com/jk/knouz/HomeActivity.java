/*
 * Shows a home screen listing entries parsed from an embedded JSON array in a vertical
 * RecyclerView, with a banner ad below. onCreate sets up the list, calls getData to parse the
 * string into DataCollection objects in the shared dataCollections list, then requests the ad.
 * Taps on the first row open a DetailsFragment with the whole list; any other row launches
 * SubButtonsActivity.
 */
package com.jk.knouz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before getData runs, because getData attaches the adapter to it.
     */
    RecyclerView recyclerView;
    /**
     * Filled once by getData in JSON order, so list positions match array indices; calling getData
     * again would append a second copy.
     */
    List<DataCollection> dataCollections = new ArrayList<>();
    /**
     * JSON array of objects, each with a "name" and a "details" string; array order sets both row
     * order and the drawable number each row gets.
     */
    String data = "[\n" +
            "  {\n" +
            "    \"name\": \"مقدمة\",\n" +
            "    \"details\": \"مرحباً بكم اخواني هذه المعلومات التي بين يديكم سهرة من أجلها الليالي و تأخرت عن بعض المهام لأني أحببت هذا الكتاب ،\n" +
            "لخصت لكم في هذا الكتاب الكثير من المعلومات عن المسح الأثري بدون تعقيد ،\n" +
            "في هذا الكتاب تجدون المسح الأثري الجوي بإستعمال القمر الإصطناعي الذي لم ينشر في مصادر عربية من\n" +
            "قبل\n" +
            "و الكشف المغناطيسي و الكشف عن المعادن ، أرجو أن ينفعكم و تنفعون غيركم بهذه المعلومات القيمة ،\n" +
            "إذا أنت مبتدء في ميدان الكنوز أنصحك أن تقرأ هذا الكتاب سوف يفتح بصيرتك على العديد من التفاصيل  سهلة الفهم و يغيب عنها العقل  : \n" +
            "\n" +
            "https://store.example/apps/details?id=com.example.book\n" +
            "\n" +
            "\n" +
            ": يمكنكم أن تحصلو على العديد من الكتب القيمة من مكتبتنا  على هذا الرابط  \n" +
            "https://store.example/apps/developer?id=sample-dev\n" +
            " \n" +
            ":هذا رابط مجموعة كشف السراب على كنوز تحت التراب \n" +
            "\n" +
            " للمنزيد من المتابعة \n" +
            "https://social.example/groups/sample-group \n" +
            " هذا رابط كاتب الكتاب الأستاذ بإسم مستعار و هو سامي نادر : \n" +
            "\n" +
            "https://social.example/sample.author\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"المسح الأثري بالقمر الإصطناعي\",\n" +
            "    \"details\": \"تناول البيض الكامل يمكن أن يكون له كل أنواع الفوائد ، بما في ذلك مساعدتك في إنقاص الوزن.\\n\\nتشير الدراسات إلى أن استبدال وجبة الإفطار المبنية على الحبوب بالبيض يمكن أن يساعدك على تناول سعرات حرارية أقل خلال الـ 36 ساعة القادمة ، وفقدان المزيد من الوزن والمزيد من الدهون في الجسم\\n\\n\\n\\nإذا لم تتمكن من تناول البيض لسبب ما ، فهذا جيد. أي مصدر للبروتين عالي الجودة يجب أن يقوم بالخدعة.\\n \\n\\n\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"الكشف عن المعادن\",\n" +
            "    \"details\": \"القهوة قد شيطنة بشكل غير عادل. القهوة الجيدة محملة بمضادات الأكسدة ، ويمكن أن يكون لها فوائد صحية عديدة.\\n\\nتشير الدراسات إلى أن الكافيين في القهوة يمكن أن يعزز التمثيل الغذائي بنسبة 3-11 ٪ ، ويزيد من حرق الدهون بنسبة تصل إلى 10-29 ٪    .\\n\\nفقط تأكد من عدم إضافة مجموعة من السكر أو غيرها من المكونات ذات السعرات الحرارية العالية. هذا سوف ينفي تماما أي فائدة تحصل عليها من القهوة.\\n\\n\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"مسح الأثري المغناطيسي\",\n" +
            "    \"details\": \"مثل القهوة ، الشاي الأخضر له أيضًا فوائد عديدة ، إحداها فقدان الوزن.\\n\\nيحتوي الشاي الأخضر على كميات صغيرة من الكافيين ، لكنه أيضًا محمل بمضادات الأكسدة القوية التي تُسمى الكاتيكينات ، والتي يُعتقد أيضًا أنها تعمل بالتآزر مع الكافيين لتعزيز حرق الدهون  .\\n\\nعلى الرغم من أن الدليل مختلط ، إلا أن هناك العديد من الدراسات التي توضح أن الشاي الأخضر (سواء كان بمثابة مشروب أو كمستخلص للشاي الأخضر) يمكن أن يساعدك على إنقاص الوزن  .\\n\\n\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"name\": \"تحليل التربة في المسح الأثري \",\n" +
            "    \"details\": \"زيت جوز الهند صحي جدا. إنه غني بالدهون الخاصة المسماة الدهون الثلاثية المتوسطة السلسلة ، والتي يتم أيضها بطريقة مختلفة عن الدهون الأخرى.\\n\\nلقد ثبت أن هذه الدهون تزيد من معدل الأيض بنسبة 120 سعرة حرارية في اليوم ، كما أنها تقلل من شهيتك بحيث تأكل ما يصل إلى 256 سعرة حرارية أقل يوميًا .\\n\\nضع في اعتبارك أن هذا لا يتعلق بإضافة زيت جوز الهند علاوة على ما تأكله بالفعل ، بل يتعلق باستبدال بعض دهون الطبخ الحالية بزيت جوز الهند\\n\\n\\n\"\n" +
            "  }]";

    /**
     * Banner view from the layout; its listener only logs failures.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        recyclerView = findViewById(R.id.recyclerView);
        // A RecyclerView lays out no rows without a layout manager, so this is set before the
        // adapter arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getData();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd has been called.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Logs the failure code under the tag "Banner"; the activity takes no other action
                // on a failed ad.
                Log.e("Banner", "error " + i);
            }
        });
    }

    /**
     * Turns the JSON string into DataCollection entries and attaches the adapter. If parsing or
     * any lookup fails, the catch only prints the trace, the adapter is never set, and the list
     * shows nothing, even though entries added before the failure stay in dataCollections.
     */
    void getData() {

        try {
            JSONArray array = new JSONArray(data);

            for (int i = 0; i < array.length(); i++) {
                DataCollection dataCollection = new DataCollection();
                // getString throws JSONException when the key is missing, which ends the loop
                // early through the catch below.
                dataCollection.setName(array.getJSONObject(i).getString("name"));
                dataCollection.setDetails(array.getJSONObject(i).getString("details"));
                // Image names are one-based: the entry at index 0 gets "drawable/a1", and the
                // fifth entry gets "drawable/a5" (getIdentifier's "type/entry" form, no "@").
                dataCollection.setImage("drawable/a" + (i + 1));

                dataCollections.add(dataCollection);
            }

            ListAdapter adapter = new ListAdapter(this, dataCollections, new ListAdapter.ClickEvent() {
                @Override
                public void OnClick(int position) {
                    // Row 0 alone opens in a fragment; the other rows are handed on with indices
                    // shifted down by one.
                    if (position==0){
                        Bundle bundle = new Bundle();
                        // The cast succeeds because the field holds an ArrayList. The fragment
                        // receives the full list plus the tapped position, here always 0.
                        bundle.putSerializable("data", (Serializable) dataCollections);
                        bundle.putInt("pos", position);
                        DetailsFragment fragment = new DetailsFragment();

                        fragment.setArguments(bundle);
                        // Because of addToBackStack, Back undoes the replace into R.id.container
                        // and returns to the list instead of leaving the activity.
                        getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, fragment).commit();
                    }else {
                        Intent intent=new Intent(HomeActivity.this,SubButtonsActivity.class);
                        // Shifts by one so the second row sends 0, and tapping the fifth row
                        // (position 4) sends 3.
                        intent.putExtra("position",position-1);
                        startActivity(intent);
                    }

                }
            });

            // Reached only after every entry parsed without error.
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
