/*
 * Declares a class with no fields or methods.
 */
package com.dradarel.massforguizhou2021.util;

public class UploadServerUtils {
}
