/*
 * SecureFileWriter variant that gzip-compresses everything written to its destination file.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileWriter extends SecureFileWriter
{

    public GzipFileWriter(Context context,
                          File destination,
                          String deviceUuid,
                          String tag) throws IOException
    {
        super(context, destination, deviceUuid, tag);
    }

    @Override
    public OutputStream createOutputStream(File destination) throws IOException
    {
        // The file stream truncates any existing file, and closing the returned stream writes the
        // gzip trailer, so callers must close it.
        return new GZIPOutputStream(new FileOutputStream(destination));
    }

}
