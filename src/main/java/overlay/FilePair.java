/*
 * Serializable holder of a source File and a target File, both set only by the constructor and
 * exposed through getters.
 */
package overlay;

import java.io.File;
import java.io.Serializable;

public final class FilePair implements Serializable {
    public FilePair(File sourceFile, File targetFile) {
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }
    private File sourceFile;
    private File targetFile;

    public final File getSourceFile() {
        return sourceFile;
    }

    public final File getTargetFile() {
        return targetFile;
    }

}
