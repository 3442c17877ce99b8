/*
 * Wires three buttons to open DetailsActivity, passing the button's index in the id array as
 * "position" and its label as "title".
 */
package com.jk.knouz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Three buttons, each opening DetailsActivity on one of its texts under the button's label.
 */
public class SubButtonsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_buttons);

        int[] buttons = {R.id.auctionHouseBtn, R.id.checkPieceBtn, R.id.sendPieceBtn};
        for (int i = 0; i < buttons.length; i++) {
            // A final copy per iteration is needed because the listener can only capture
            // effectively final locals; for checkPieceBtn it holds 1.
            final int position = i;
            final Button button = findViewById(buttons[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SubButtonsActivity.this, DetailsActivity.class);
                    intent.putExtra("position", position);
                    // The label is read at click time, so the button's current text is what gets
                    // sent.
                    intent.putExtra("title", button.getText().toString());
                    startActivity(intent);
                }
            });
        }
    }
}
