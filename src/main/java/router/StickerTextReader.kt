package router

import android.content.Context
import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The sticker photo's text lines by ML Kit (on-device), read into sign-in fields by
 * [RouterInfoExtractor.parseSticker]. Split out of RouterInfoExtractor.kt so the rest of it builds
 * without ML Kit; it joins the build with the sticker OCR.
 */
suspend fun RouterInfoExtractor.extractTextFromImage(context: Context, imageUri: Uri): StickerInfo {
    val lines: List<String> =
        suspendCancellableCoroutine { continuation ->
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            val image = InputImage.fromFilePath(context, imageUri)
            val detectionOperation = recognizer.process(image)
            detectionOperation.addOnSuccessListener { text ->
                recognizer.close()
                continuation.resume(text.textBlocks.flatMap { block -> block.lines.map { it.text } })
            }
            detectionOperation.addOnFailureListener { error: Exception ->
                recognizer.close()
                continuation.resumeWithException(error)
            }
        }
    return parseSticker(lines)
}
