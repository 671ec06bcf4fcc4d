/*
 * Holds an object text and an identifier; the no-argument constructor sets both to empty.
 */
package socket.key

class ObjectKey {
    private val prefix = "#"
    val objectText: String
    val identifier: String

    constructor(objectText: String, id: String) {
        this.objectText = objectText
        this.identifier = id
    }

    constructor() {
        this.objectText = ""
        this.identifier = ""
    }

}
