/*
 * Shows the colour names from R.array.colors in a list, and maps a tapped row to the theme at the
 * same index. It stores that theme, and the colorPrimary read from it, in Constant's static
 * fields. It then brings MainActivity back so that its next onCreate applies them.
 */
package com.cytavio.carswallpapers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    // One theme for each name of R.array.colors, in the same order.
    private final int[] themes = {R.style.AppTheme, R.style.AppTheme_Red, R.style.AppTheme_Green};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, or the inflated layout keeps the manifest
        // theme's attributes.
        setTheme(Constant.theme);
        setContentView(R.layout.activity_settings);

        ListView colors = findViewById(R.id.colors);
        colors.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.colors)));
        colors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's position indexes themes, so R.array.colors must not list more names
                // than themes holds. Tapping row 1, for example, reads colorPrimary from
                // AppTheme_Red.
                TypedArray primary = obtainStyledAttributes(themes[position], new int[]{R.attr.colorPrimary});
                // If the theme does not define colorPrimary, getColor returns the fallback, so the
                // previous colour stays.
                Constant.color = primary.getColor(0, Constant.color);
                // A TypedArray must be recycled once it has been read.
                primary.recycle();
                Constant.theme = themes[position];
                // CLEAR_TOP finishes the main screen under this one and creates it anew, so it
                // shows the chosen colour.
                startActivity(new Intent(SettingsActivity.this, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Finishing removes the settings screen, so back on the recreated main screen does
                // not return here.
                finish();
            }
        });
    }
}
