/*
 * Empty class marked deprecated, with no members or behavior.
 */
package com.example.mpflix;

@Deprecated
public class LegacyHomeAdapter {
}
