// Stand-in for AndroidPdfViewer (com.github.barteksc:android-pdf-viewer), which no registry here
// serves: the scroll handle type PDFView.Configurator.scrollHandle takes. Nothing implements it.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
