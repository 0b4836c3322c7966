/*
 * Android entry activity that hosts the Capacitor web app through BridgeActivity.
 */
package com.velmerel.dalilak;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so all behaviour comes from BridgeActivity unchanged.
 */
public class MainActivity extends BridgeActivity {}
