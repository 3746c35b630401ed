// Stand-in for an obfuscated Play services connection-failure listener type.
package com.google.android.gms.common.api;

public interface i_2 {
}
