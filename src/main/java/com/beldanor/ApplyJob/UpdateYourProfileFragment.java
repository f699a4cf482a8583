/*
 * Declares an empty class with no fields, methods or superclass besides Object.
 */
package com.beldanor.ApplyJob;

public class UpdateYourProfileFragment {
}
