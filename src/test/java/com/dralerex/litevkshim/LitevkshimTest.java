package com.dralerex.litevkshim;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.util.regex.Pattern;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import org.junit.*;

public class LitevkshimTest {
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeClass
    public static void launch() throws Exception {
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(OUT, true));
        System.setErr(System.out);
        KnotClient.main(new String[] {"t:a/b", "t:v", "other:x"});
        System.setOut(out);
        System.setErr(err);
    }

    @Test
    public void shaderFallback() {
        for (String line : new String[] {"[litevkshim] Loaded", "t:a/b VERTEX: n\n", "t:a/b FRAGMENT: g\n", "t:v VERTEX: null", "t:v FRAGMENT: vk\n", "other:x VERTEX: null"}) {
            assertTrue(line, OUT.toString().contains(line));
        }
    }

    @Test
    public void schematicBlockEntities() {
        for (String job : new String[] {"(prepares): tick 0.5, (frustum \\S+, states \\S+)", "(renders): (states \\S+)"}) {
            assertTrue(job, Pattern.compile("Litematica " + job + "\n[\\s\\S]*Level renderer \\1: .*\\2\n").matcher(OUT.toString()).find());
        }
    }
}
