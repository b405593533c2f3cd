package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for Fabric's file-backed event storage: it writes the bytes it is given to its file through createOutputStream. */
public class SecureFileWriter {

    private final File destination;

    public SecureFileWriter(Context context, File destination, String deviceUuid, String tag) throws IOException {
        File dir = destination.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        this.destination = destination;
    }

    public OutputStream createOutputStream(File destination) throws IOException {
        return new FileOutputStream(destination);
    }

    public void write(byte[] data) throws IOException {
        try (OutputStream out = createOutputStream(destination)) {
            out.write(data);
        }
    }
}
