/*
 * Scans a text file line by line and logs each line that has a define( call whose first argument
 * does not begin with a quoted name. One precompiled pattern is matched against each line, and the
 * returned module holds nothing from the scan.
 */
package li.rudin.mavenjs.optimizer.module;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ModuleParser checks for basic requirements for AMD.
 *
 * It will:
 * <ul>
 *  <li>Log all anonymous define functions</li>
 * </ul>
 */
public class ModuleParser {
    /**
     * The pattern must match the whole line. For example, define(["a"], f) matches, while
     * define("a", f) does not, because the lookahead rejects a quote.
     */
    private static final Pattern ANONYMOUS_DEFINE_FUNCTION = Pattern.compile("(.*)define(\\s*)\\((?!\\s*['\"])(.*)");
    private static final Logger logger = LoggerFactory.getLogger(ModuleParser.class);

    public AMDModule parse(File file) throws IOException {
        AMDModule module = new AMDModule();
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            int lineNum = 0;

            while (bufferedReader.ready()) {
                // Incremented before reading, so logged line numbers start at 1.
                lineNum++;
                String line = bufferedReader.readLine();
                Matcher m = ANONYMOUS_DEFINE_FUNCTION.matcher(line);
                if (m.matches()) {
                    logger.info("file: {} has an anonymous define() function on line {}", file.getAbsolutePath(), lineNum);
                }
            }
        }
        return module;
    }


}
