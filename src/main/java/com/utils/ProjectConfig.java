/*
 * Holds one public static string, not final, so any code can reassign it.
 */
package com.utils;

public class ProjectConfig {

    public static String API_SETTING = "PRO environment";
    
}
