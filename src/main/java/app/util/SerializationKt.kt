/*
 * Converts Serializable objects to and from Base64 text through Java object serialization. Both
 * functions use java.util.Base64 from API 26 (O) upward and android.util.Base64 below it. A string
 * from serializeToBase64 is the intended input of deserializeFromBase64.
 */
package app.util

import android.os.Build
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

@Throws(IOException::class)
fun Serializable.serializeToBase64(): String {
    val outputStream = ByteArrayOutputStream()
    val objectOutput = ObjectOutputStream(outputStream)
    return try {
        objectOutput.writeObject(this)

        // java.util.Base64 only exists from API 26 on, so older devices take the android.util
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(outputStream.toByteArray())
        } else {
            android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.DEFAULT)
        }
    } finally {
        // The finally block closes both streams even when writeObject throws.
        outputStream.close()
        objectOutput.close()
    }
}

@Throws(IOException::class, ClassNotFoundException::class)
inline fun <reified T : Serializable> String.deserializeFromBase64(): T? {
    val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Base64.getDecoder().decode(this)
    } else {
        android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    }
    val inputStream = ByteArrayInputStream(data)
    val objectInput = ObjectInputStream(inputStream)
    return try {
        // as? returns null when the stored object is not a T, instead of throwing
        // ClassCastException.
        objectInput.readObject() as? T
    } finally {
        inputStream.close()
        objectInput.close()
    }
}
