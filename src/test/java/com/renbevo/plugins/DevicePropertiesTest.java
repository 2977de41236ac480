/*
 * Checks that a pause and resume of the game sends nothing to Unity while the JVM's heap use stays
 * under 80% of its maximum.
 */
package com.renbevo.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorrevo.solitaire.Plugins;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevicePropertiesTest {

  @Test
  public void resumeBelowTheThresholdReportsNothing() throws Exception {
    Runtime runtime = Runtime.getRuntime();
    Plugins.start(null).pause().resume();

    // the test JVM's heap stays well below 80% of its maximum
    assertTrue((double) runtime.totalMemory() / runtime.maxMemory() < 0.80);
    assertEquals(new ArrayList<String>(), Plugins.sentToUnity());
  }
}
