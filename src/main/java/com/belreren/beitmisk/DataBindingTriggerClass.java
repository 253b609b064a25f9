/*
 * Declares an empty public class with no fields or methods.
 */
package com.belreren.beitmisk;

public class DataBindingTriggerClass {}
