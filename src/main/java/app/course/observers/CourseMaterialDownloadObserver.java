/*
 * Saves a downloaded course material to the public Downloads folder and then opens or reports it.
 * The result's base64 payload is decoded and written to a file named after the material at the
 * given position in the folder, with a .pdf or .png suffix. PDF files open in the preview screen
 * by absolute path. Other files are announced with a toast.
 */
package app.course.observers;

import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.course.model.ContentSection;
import app.course.model.CourseResource;
import com.cyradex.dsl.smartedu.ui.course.view.CourseMaterialListActivity;
import com.cyradex.dsl.smartedu.ui.course.view.DocumentPreviewActivity;
import com.cyradex.dsl.smartedu.util.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CourseMaterialDownloadObserver implements Observer<Resource<CourseResource>> {

    public final ContentSection folder;
    public final int position;
    public final CourseMaterialListActivity activity;

    public CourseMaterialDownloadObserver(ContentSection folder, int position, CourseMaterialListActivity activity) {
        this.folder = folder;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<CourseResource> courseResourceResource) {
        // Any failure, including the path check, skips the steps after it; the loader is hidden and
        // the failure shown.
        try {
            // A null result skips everything, including hiding the loader that the request
            // observer showed.
            if (courseResourceResource != null) {
                File path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                );

                // Documents are saved as PDF and previewed, anything else is saved as PNG
                String fileType = "document".equals(folder.courseMaterials.get(position)
                        .materialType)
                        ? ".pdf"
                        : ".png";
                // The material name goes straight into the file name: name "Week 1" with type
                // "document" gives Downloads/Week 1.pdf, while a name such as "../x" would resolve
                // outside Downloads, which the next check rejects.
                File file = new File(
                        path,
                        folder.courseMaterials.get(position)
                                .name
                                        + fileType
                );
                ensureInsideFolder(path, file);
                CourseResource courseResource = courseResourceResource.data;
                // If the result data or its payload is null, null reaches Base64.decode, which
                // fails and falls into the catch; malformed base64 also throws there.
                byte[] fileContent = Base64.decode(
                        courseResource == null ? null : courseResource.data,
                        Base64.DEFAULT
                );

                // try-with-resources closes the stream even when the write fails; an existing file
                // with the same name is overwritten.
                try (OutputStream writer = new FileOutputStream(file)) {
                    writer.write(fileContent);
                }

                assert activity.loadingManager != null;
                // The loader is hidden only after the write succeeds, and before any screen
                // change.
                activity.loadingManager.hide();

                Log.d("CourseMaterialListActiv", "onItemClick: File Path: " + file.getAbsolutePath());

                // The branch reuses the suffix chosen above, so only materials of type "document"
                // reach the preview screen.
                if (fileType.equals(".pdf")) {
                    Intent intent = new Intent(activity.getApplicationContext(), DocumentPreviewActivity.class);
                    intent.putExtra("com.cyradex.dsl.smartedu.ui.course.view.DocumentPreviewActivity.EXTRA_DOCUMENT_PREVIEW",
                            file.getAbsolutePath());
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(
                            activity.getApplicationContext(),
                            "File is downloaded to " + file.getAbsolutePath(),
                            Toast.LENGTH_SHORT
                    )
                            .show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.loadingManager.hide();
            Toast.makeText(activity.getApplicationContext(), "File could not be downloaded. Please try again later.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Canonical paths resolve ".", ".." and symbolic links, so a name like "../x" gives a path
     * outside the base and throws. The trailing separator stops a sibling folder whose name merely
     * starts with the same characters from passing the prefix test.
     */
    private static void ensureInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("File name leaves the download folder: " + file.getName());
        }
    }
}
