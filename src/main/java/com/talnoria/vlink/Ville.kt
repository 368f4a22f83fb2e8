package com.talnoria.vlink

/**
 * A city (the key of its node under "villes") and its districts. A default for every parameter
 * makes Kotlin generate a no-argument constructor, which reflective mappers need.
 */
data class Ville(var nom: String = "", var quartier: List<Quartier> = listOf()){
}
