/*
 * Declares an empty class with no members or behaviour.
 */
package com.belnetia.xunfish.ui.adapter;

public class MainGVAdapter$1 {
}
