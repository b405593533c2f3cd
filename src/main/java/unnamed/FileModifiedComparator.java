/*
 * Orders files oldest first by last-modified time; a missing file reports 0 and sorts first.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Compare files by modified time.
 */
public final class FileModifiedComparator implements Comparator<File> {

  @Override
  public int compare(File file, File otherFile) {
    return Long.compare(file.lastModified(), otherFile.lastModified());
  }
}
