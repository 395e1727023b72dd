/*
 * Checks that build outputs under target agree with the generated classes: the badging that aapt2
 * prints for app.ap_ must carry BuildConfig's id and version, and R.txt must list every R
 * constant.
 */
package com.MelreRex.KartExtreme;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import org.junit.Test;

public class AppTest {
  @Test
  public void badgingNamesBuildConfig() throws Exception {
    Process p = new ProcessBuilder("aapt2", "dump", "badging", "target/app.ap_").start();
    // Only the first output line is read, and the test expects it to be the package line.
    String line = new Scanner(p.getInputStream()).nextLine();
    assertTrue(line, line.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
        + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "' "));
  }

  @Test
  public void rTxtHoldsEachIdOfR() throws Exception {
    Set<String> want = new TreeSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getFields()) {
        // Rebuilds each entry in R.txt's line format, with the value as eight-digit hex.
        want.add(String.format("int %s %s 0x%08x", type.getSimpleName(), f.getName(), f.getInt(null)));
      }
    }
    // Comparing as sets ignores line order and duplicate lines.
    assertEquals(want, new TreeSet<>(Files.readAllLines(Paths.get("target/R.txt"))));
  }
}
