/*
 * Asks for a username and, when submit is tapped, hides the keyboard and then either warns about
 * an empty field or opens Submitactivity. The text typed is only checked for length and is never
 * passed on. Back handling is left to the superclass.
 */
package com.example.viptiktoktools.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.viptiktoktools.R;

public class Tiklikes extends AppCompatActivity {
    Button btnsubmit;
    EditText edtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiklikes);
        btnsubmit=findViewById(R.id.btnsubmit);
        edtext=findViewById(R.id.edtext);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the check, so it closes even when the warning
                // toast appears.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Only a length of zero is rejected; text made only of spaces passes as a
                // username.
                if(edtext.getText().length()==0){
                    Toast.makeText(Tiklikes.this, "Please Enter username", Toast.LENGTH_SHORT).show();
                }
                else {
                    // The intent carries no extras, so Submitactivity gets nothing from the field.
                    Intent intent=new Intent(Tiklikes.this, Submitactivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Only delegates, so back behaves exactly as the default and closes this screen.
        super.onBackPressed();
    }
}
