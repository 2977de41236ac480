/*
 * Plays the engine's part from a script file. After the game starts, each non-blank line that does
 * not begin with "#" is split into a class, a method and string arguments. The method is invoked
 * reflectively on that class's static instance(), the main looper is idled, and the call's result
 * and every activity it started are printed.
 */
package com.dorrevo.solitaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the engine's part. Under Robolectric it launches UnityPlayerActivity (from -Durl
 * when given), then calls each line of the -Dcalls file, "fully.qualified.Class|method|arg|arg...",
 * on Class.instance() as the game's scripts do, and prints what each call returned and started.
 * Run as: mvn test -Dtest=UnityHost -Dcalls=FILE [-Durl=scheme://action?key=value]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

  @Test
  public void run() throws Exception {
    // Routing the Robolectric log to stdout prints plugin logs, including "Unity" messages, in
    // line with the CALL output.
    ShadowLog.stream = System.out;
    Application app = RuntimeEnvironment.getApplication();
    Intent start = new Intent();
    // With the default empty url the game starts from a bare intent with no action or data.
    String url = System.getProperty("url", "");
    if (!url.isEmpty()) {
      start.setAction(Intent.ACTION_VIEW).setData(Uri.parse(url));
    }
    Plugins.start(start);
    System.out.println("STARTED " + start);

    for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
      if (line.trim().isEmpty() || line.startsWith("#")) {
        continue;
      }
      // The -1 limit keeps trailing empty fields. For example, "a.B|m|x|" gives four parts, so
      // count is 2 and the arguments are "x" and "".
      String[] parts = line.split("\\|", -1);
      // Every named class must expose a public static no-argument instance(), or getMethod throws.
      Object plugin = Class.forName(parts[0]).getMethod("instance").invoke(null);
      Object result = call(plugin, parts[1], parts.length - 2, parts);
      // Idling runs anything the call posted to the main thread before its result and started
      // activities are printed.
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("CALL " + line + " -> " + result);
      // getNextStartedActivity removes each intent it returns, so this loop empties the queue and
      // the next line's output shows only its own starts.
      for (Intent started = shadowOf(app).getNextStartedActivity(); started != null;
          started = shadowOf(app).getNextStartedActivity()) {
        System.out.println("  STARTED " + started + " extras " + started.getExtras());
      }
    }
  }

  private static Object call(Object plugin, String name, int count, String[] parts) throws Exception {
    // getMethods includes inherited public methods. The first one that matches both name and
    // argument count is used, so overloads of equal arity are not told apart.
    for (Method method : plugin.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (!method.getName().equals(name) || types.length != count) {
        continue;
      }
      Object[] args = new Object[count];
      for (int i = 0; i < count; i++) {
        String arg = parts[i + 2];
        // Only int and boolean parameters are converted; every other type gets the raw String.
        // "abc" for an int throws NumberFormatException, and any text other than "true" (ignoring
        // case) becomes false.
        args[i] = types[i] == int.class ? Integer.valueOf(arg)
            : types[i] == boolean.class ? Boolean.valueOf(arg) : arg;
      }
      return method.invoke(plugin, args);
    }
    // Reached when no public method has this name with this many parameters.
    throw new NoSuchMethodException(plugin.getClass().getName() + "." + name + " with " + count + " arguments");
  }
}
