// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves. Only what DocumentPreviewActivity calls: load() keeps the file and the options that
// decide how it is shown; nothing is drawn beyond the plain layout.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

public class PDFView extends RelativeLayout {

    private File file;
    private int currentPage;
    private boolean swipeVertical = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    // Keeps the file, the page shown first and the swipe direction
    private void load(Configurator configurator) {
        file = configurator.file;
        swipeVertical = !configurator.swipeHorizontal;
        currentPage = configurator.defaultPage;
    }

    public File getFile() {
        return file;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public class Configurator {

        private final File file;
        private boolean swipeHorizontal = false;
        private int defaultPage = 0;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        // The options below change only how pages are drawn, which this stand-in does not do.
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
