// Stand-in for Meta Audience Network (not served here): any loaded ad, as its listeners receive it.
package com.facebook.ads;

public interface Ad {
}
