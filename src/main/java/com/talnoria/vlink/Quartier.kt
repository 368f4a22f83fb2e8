/*
 * Quartier record; the default nom lets Firebase build it without arguments.
 */
package com.talnoria.vlink

data class Quartier(var nom: String = ""){ 
}
