/*
 * Concrete activity that inherits all of its behaviour from UnityPlayerNativeActivity and adds
 * nothing of its own.
 */
package com.dorrevo.solitaire;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
