/*
 * Stand-in for Google Tag Manager's custom tag interface (play-services-tagmanager is not served):
 * Tag Manager calls execute with the tag's parameters.
 */
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
  void execute(Map<String, Object> parameters);
}
