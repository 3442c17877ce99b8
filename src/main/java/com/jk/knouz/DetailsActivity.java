/*
 * Shows one of three fixed Arabic text entries in a scrollable TextView. The entry is chosen by
 * the integer "position" extra of the launching intent, and the "title" extra becomes the toolbar
 * title. A banner ad loads below the text. Leaving the screen by the toolbar's navigation button
 * or the back key first finishes normally, then shows the interstitial ad held in MainActivity's
 * static mInterstitialAd field if that ad has already loaded. That field must therefore be set
 * before this activity is opened.
 */
package com.jk.knouz;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailsActivity extends Activity {

    Toolbar toolbar;
    String data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        toolbar = findViewById(R.id.toolbar);

        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the back-key path, so the toolbar button closes the screen the same way
                // the back key does.
                onBackPressed();
                // Guarded by isLoaded, so show is only called once the shared ad has finished
                // loading; otherwise the screen just closes with no ad.
                if (MainActivity.mInterstitialAd.isLoaded()) {
                    MainActivity.mInterstitialAd.show();
                }
            }
        });

        // A missing extra defaults to 0 and shows the first entry. A position outside 0 to 2 makes
        // allData return null, and the TextView then shows no text.
        data = allData(getIntent().getIntExtra("position", 0));

        TextView textView = findViewById(R.id.tv);
        // Lets the long entry text scroll inside the TextView itself.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setText(data);

        AdView adv = findViewById(R.id.adView);

        // A default request with no extra options; the banner fills in asynchronously once the ad
        // arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adv.loadAd(adRequest);

    }


    @Override
    public void onBackPressed() {
        // The superclass call runs first, so the activity is already finishing when the
        // interstitial is shown on top of it.
        super.onBackPressed();
        if (MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
        }
    }

    /**
     * Maps a position to a hard-coded string. 0 gives an introduction to the auction and what it
     * sells, 1 gives advice on checking a piece before sending it plus a store link, and 2 gives
     * the submission steps plus a website link. The checks are separate ifs, but their values
     * exclude each other, so exactly one matches for 0, 1 or 2. Any other value leaves s at null,
     * which is returned.
     */
    public String allData(int pos) {
        String s = null;
        if (pos == 0) {
            s = "كريستيز هو أكبر مزاد علني في العالم "+
                    " لبيع الأثار  "+
                    "مقره في لندن و عنده فروع في نيويورك و "+
                    "بعض المدن الحية في العالم ،"+
                    "\n"+
                    "منها دبي\n"+
                    "تقام في المزاد جميع "+
                    "القطع الأثرية "+
                    "من لوحات فنية و تماثيل و "+
                    "عملات و مجوهرات و لوحات فنية "+
                    " ، \nهذه صورة من "+
                    " صور المزاد في لندن : \n";

        }
        if (pos == 1) {
            s = "قبل إرسال القطعة الأثرية إلى كريستيس  يجب "+
                    "أن تتأكد من صحتها لكي تكون "+
                    "فرصتك أكبر لموافقة لفحصها "+
                    "لقبولها  في المزاد  "+
                    "،  \n"+
                    "الكاتب سمير حداد نشر كتاب  ب إسم"+
                    " الشامل في فحص الكنوز الأثرية"+
                    "  ، هذا الكتاب يعطيك أسرار فحص القطع "+
                    " الأثرية و معرفة صحتها "+
                    " سوف يكون شرح بالفيديو   : \n"+
                    "هذا هو الرابط  : \n"+
                    "https://play.google.com/store/apps/details?id=com.example.guide" +"\n";
        }

        if (pos == 2) {
            s = "قبل ان اعطيك رابط المزاد كريستسز في اخر الصفحة يجب ان تقرأ كل المعلومات في هذه الصفحة لكي تكون واعي بكل العملية ، في الصفحة كريستي يجب عليك ارسال على الأقل اربعة صور للقطعة الأثرية"+
                    " من الامام و من الخلف و اعطائهم القياسات الطول و العرض و معلومات اضافية حول تاريخ هذه القطعة "+
                    "و لكن اعطاء معلومات حول القطعة الأثرية هو شئ إختياري ليس إجباري ، ثم سوف يعاينها خبراء كريستيز يجيبونك بعد مدة ثلاثة الى اربعة اسابيع ، حول اهتمامهم باللوحة او لا ، و عندك اقصى حد للإرسال هي 6 قطع في الأسبوع لا اكثر "+
                    "عند قبول كرستي بالقطعة الأثرية يجب عليك ان تحصل على شهادة ملكية لقطعتك الأثرية هناك من يدلس شهادة ملكية بإسم شخص متوفي و هناك العديد من الحيل القانونية"+
                    " ، يجب عليك البحث على هذه الحيل و هناك مختص من طرف كرستيز سوف يتصل بك و يتحدث معك في موضوع ارسال القطعة ، فتوخى الحذر اذا انت غير قادر على هذه الأشياء و تضعك في خطر كبير اللهم اني بلغت هذه صفحة تثقيفية نعطي لعالمنا العربي كل المعلومات اللازمة لكى لا يغيب عليه شي لكن لا نتحمل مسؤولية المخاطرة و الأضرار التي يمكن ان تنجر مع الأمن  :\n"+
                    " \n\n\n\n"+
                    "موقع كرستي =\n\n"+
                    " https://www.christies.com/home/selling-services/auction-services/auction-estimates/overview\n\n"+
                    " اضغط على الزر الأحمر في هذه الصفحة لكى تأخذك للصفحة القادمة ، صفحة تحميل صور القطعة الأثرية و كل المعلومات المطلوبة نصيحة لوجه الله : اذا قبلوك كرستي صلي صلات شكر و انوي ان المال سوف تصدق به و تحل به كربك و كرب بعض الناس الأقارب و الأصدقاء و لن تتكبر على احد سوف ينصرك الله اذا اصدقت النية و توكل لمواصلة المشوار في ارسال القطعة الأثرية"+"\n";
        }

        return s;

    }


}
