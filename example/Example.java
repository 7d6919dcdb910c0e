import java.io.File;

import li.rudin.mavenjs.optimizer.DependencyBuilder;
import li.rudin.mavenjs.optimizer.module.ModuleParser;

/**
 * Logs the anonymous define() calls of each JavaScript file named on the command line.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        for (String path : args) {
            DependencyBuilder builder = new DependencyBuilder(new File(path));
            new ModuleParser().parse(builder.getMainFile());
        }
    }
}
