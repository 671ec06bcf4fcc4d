// Stand-in for SVGAPlayer-Android's SVGAPathEntity (an SVG path of a frame's clip); it keeps the path text.
package com.opensource.svgaplayer.entities

class SVGAPathEntity(val path: String)
