// Stand-in for the Facebook Audience Network SDK, an ad service not served here: it fills nothing.
package com.facebook.ads;

public class AdError { }
