package li.rudin.mavenjs.optimizer.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModuleParserTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void logsEachLineWithDefineCall() throws Exception {
        File file = folder.newFile("main.js");
        Files.write(file.toPath(), List.of(
                "define(function() {",
                "    var dependency = 1;",
                "    return window.define (dependency);",
                "});",
                "define('a', [])",
                "define\t(['a'], function(a) {});"));

        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // Autoflush pushes each logged line into the buffer.
        System.setErr(new PrintStream(logged, true));
        try {
            assertNotNull(new ModuleParser().parse(file));
        } finally {
            // Restoring in finally keeps a failing parse from leaving later tests writing into the
            // buffer.
            System.setErr(err);
        }

        List<String> messages = new ArrayList<>();
        for (String line : logged.toString().split("\\R")) {
            // Keeps the text after the first " - ", dropping the logger's prefix; a line without
            // it gives indexOf -1, so substring(2).
            messages.add(line.substring(line.indexOf(" - ") + 3));
        }
        String prefix = "file: " + file.getAbsolutePath() + " has an anonymous define() function on line ";
        assertEquals(List.of(prefix + 1, prefix + 3, prefix + 6), messages);
    }
}
