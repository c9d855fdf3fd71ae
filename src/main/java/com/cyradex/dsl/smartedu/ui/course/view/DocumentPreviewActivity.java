/*
 * Opens a PDF from a file path passed in the launching intent and renders it in a PDFView. If the
 * intent carries no path, the layout is still shown but nothing is loaded into the viewer.
 */
package com.cyradex.dsl.smartedu.ui.course.view;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public final class DocumentPreviewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_preview);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The extra holds a file system path string, which is turned into a File below.
        String path = getIntent()
                .getStringExtra("com.cyradex.dsl.smartedu.ui.course.view.DocumentPreviewActivity.EXTRA_DOCUMENT_PREVIEW");
        Log.d("DocumentPreviewActivity", "onCreate: Bytes: " + path);
        // Returning here leaves the viewer empty, since new File(null) would throw a
        // NullPointerException.
        if (path == null) {
            return;
        }
        // In the builder chain below, defaultPage(0) opens on the first page and spacing(0) leaves
        // no gap between pages. No password or scroll handle is supplied, and load() starts
        // rendering with these settings.
        PDFView pdfView = findViewById(R.id.pdfView);
        File file = new File(path);

        // Configure the viewer for the file and load it
        pdfView.fromFile(file)
                .enableSwipe(true)
                // The viewer inverts this: with swipeHorizontal(false), pages swipe vertically.
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the preview and returns to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
