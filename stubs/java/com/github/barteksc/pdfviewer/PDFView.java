// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves. Only what DocumentPreviewActivity calls: load() reads the page count with the platform's
// PdfRenderer and keeps the file and options; nothing is drawn beyond the plain layout.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

public class PDFView extends RelativeLayout {

    private static final String TAG = "PDFView";

    private File file;
    private int pageCount;
    private int currentPage;
    private boolean swipeEnabled;
    private boolean swipeVertical = true;
    private boolean doubletapEnabled;
    private boolean annotationRendering;
    private String password;
    private ScrollHandle scrollHandle;
    private boolean antialiasing;
    private int spacing;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    // Keeps the options, then opens the file to read its page count (0 when it can't be read)
    private void load(Configurator configurator) {
        file = configurator.file;
        swipeEnabled = configurator.swipeEnabled;
        swipeVertical = !configurator.swipeHorizontal;
        doubletapEnabled = configurator.doubletapEnabled;
        currentPage = configurator.defaultPage;
        annotationRendering = configurator.annotationRendering;
        password = configurator.password;
        scrollHandle = configurator.scrollHandle;
        antialiasing = configurator.antialiasing;
        spacing = configurator.spacing;
        pageCount = 0;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            pageCount = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            Log.e(TAG, "load: cannot open " + file, e);
        }
    }

    public File getFile() {
        return file;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    public boolean isDoubletapEnabled() {
        return doubletapEnabled;
    }

    public boolean isAnnotationRendering() {
        return annotationRendering;
    }

    public String getPassword() {
        return password;
    }

    public ScrollHandle getScrollHandle() {
        return scrollHandle;
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public int getSpacing() {
        return spacing;
    }

    public class Configurator {

        private final File file;
        private boolean swipeEnabled = true;
        private boolean swipeHorizontal = false;
        private boolean doubletapEnabled = true;
        private int defaultPage = 0;
        private boolean annotationRendering = false;
        private String password = null;
        private ScrollHandle scrollHandle = null;
        private boolean antialiasing = true;
        private int spacing = 0;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            swipeEnabled = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            doubletapEnabled = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            antialiasing = enable;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
