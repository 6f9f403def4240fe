/*
 * Holds crop settings (aspect ratio, output size in pixels, output directory and file name) that
 * callers set through the nested fluent builder, because the constructor is private.
 */
package com.ixviro.libarch.utils

class CropOptions {

    var aspectX: Int

    var aspectY: Int

    var outputX: Int

    var outputY: Int

    var outputPath: String

    var outputName: String

    /**
     * Defaults give a 1:1 aspect ratio, zero output width and height, a fixed storage directory
     * and a fixed file name, which stay in effect for any value the builder never sets.
     */
    private constructor() {
        aspectX = 1
        aspectY = 1
        outputX = 0
        outputY = 0
        outputPath = "/storage/emulated/0/Android/data/com.ixviro.bangumi/files/Pictures"
        outputName = "default.jpg"
    }

    class Builder {
        private val options: CropOptions

        /**
         * Each Builder creates exactly one CropOptions; every with call changes that object and
         * returns the builder so calls can be chained.
         */
        constructor() {
            options = CropOptions()
        }

        fun withAspectX(aspectX: Int): Builder {
            this.options.aspectX = aspectX
            return this
        }

        fun withAspectY(aspectY: Int): Builder {
            this.options.aspectY = aspectY
            return this
        }

        fun withOutputName(outputName: String): Builder {
            this.options.outputName = outputName
            return this
        }

        fun withOutputPath(outputPath: String): Builder {
            this.options.outputPath = outputPath
            return this
        }

        fun withOutputX(outputX: Int): Builder {
            this.options.outputX = outputX
            return this
        }

        fun withOutputY(outputY: Int): Builder {
            this.options.outputY = outputY
            return this
        }

        /**
         * Returns that same instance rather than a copy, so later with calls on this builder still
         * change the object already built.
         */
        fun build(): CropOptions {
            return options
        }
    }
}
