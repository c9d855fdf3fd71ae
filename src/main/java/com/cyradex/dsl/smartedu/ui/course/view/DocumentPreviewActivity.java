package com.cyradex.dsl.smartedu.ui.course.view;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;

import com.cyradex.dsl.smartedu.R;
import com.github.barteksc.pdfviewer.PDFView;

import d.b.c.j_2;

import e.e.a.a.d_2;
import e.e.a.a.e_2;

import java.io.File;

public final class DocumentPreviewActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_preview);
        d.b.c.a supportActionBar = u();
        if (supportActionBar != null) {
            supportActionBar.c(true);
        }

        // The extra is read as a file path. Without it, onCreate returns after the layout is set,
        // so the viewer stays empty.
        String path = getIntent()
                .getStringExtra("com.cyradex.dsl.smartedu.ui.course.view.DocumentPreviewActivity.EXTRA_DOCUMENT_PREVIEW");
        Log.d("DocumentPreviewActivity", "onCreate: Bytes: " + path);
        if (path == null) {
            return;
        }
        PDFView pdfView = (PDFView) findViewById(R.id.pdfView);
        File file = new File(path);

        // Configure the viewer for the file and load it
        PDFView.b_2 configurator = pdfView.new b_2(new e.e.a.a.l.a(file), null);
        configurator.b = true;
        configurator.e = false;
        configurator.c = true;
        configurator.d = 0;
        configurator.f = false;
        configurator.g = null;
        configurator.h = null;
        configurator.i = true;
        configurator.j = 0;
        pdfView.v();
        PDFView.a(pdfView, null);
        PDFView.d(pdfView, null);
        PDFView.e(pdfView, null);
        PDFView.f(pdfView, null);
        PDFView.g(pdfView, null);
        PDFView.h(pdfView, null);
        PDFView.i(pdfView, null);
        boolean swipeEnabled = configurator.b;
        d_2 touchHandler = pdfView.k;
        touchHandler.i = swipeEnabled;
        GestureDetector gestureDetector;
        // Both branches use the same detector. configurator.c only decides whether the handler
        // gets double taps, since a null listener clears them.
        if (configurator.c) {
            gestureDetector = touchHandler.g;
        } else {
            gestureDetector = touchHandler.g;
            touchHandler = null;
        }
        gestureDetector.setOnDoubleTapListener(touchHandler);
        PDFView.j(pdfView, configurator.d);
        // configurator.e is inverted here: with e set to false above, setSwipeVertical gets true.
        pdfView.setSwipeVertical(!configurator.e);
        pdfView.V = configurator.f;
        PDFView.k(pdfView, configurator.h);
        pdfView.W = configurator.i;
        PDFView.b(pdfView, configurator.j);
        PDFView.c(pdfView, -1);
        // The runnable is queued and runs later on the UI thread, only after onCreate has
        // returned.
        pdfView.post(new e_2(configurator));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
