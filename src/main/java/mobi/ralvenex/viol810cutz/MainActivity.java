/*
 * Android activity that takes all of its behavior unchanged from Capacitor's BridgeActivity.
 */
package mobi.ralvenex.viol810cutz;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
