/*
 * Holds the main file passed at construction and returns it unchanged on request.
 */
package li.rudin.mavenjs.optimizer;

import java.io.File;

public class DependencyBuilder {

    private final File mainFile;

    public DependencyBuilder(File mainFile) {
        this.mainFile = mainFile;
    }

    public File getMainFile() {
        return mainFile;
    }
}
