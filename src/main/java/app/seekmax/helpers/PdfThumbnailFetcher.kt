/*
 * Coil decoder that turns a PDF file into a bitmap of its first page, so PDFs can be shown as
 * image thumbnails. The nested factory is asked about each fetch result and returns this decoder
 * only for the PDF MIME type, leaving other sources to other decoders. Each decode opens the file,
 * renders, then closes the page and the renderer in that order.
 */
package app.seekmax.helpers

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import seek.base.core.presentation.navigation.SeekMimeType

class PdfThumbnailFetcher(
    private val source: ImageSource,
    private val options: Options
) : Decoder {

    override suspend fun decode(): DecodeResult {
        // Fetch file
        val file = source.file().toFile()
        val parcelFileDescriptor = ParcelFileDescriptor.open(
            file,
            ParcelFileDescriptor.MODE_READ_ONLY
        )

        // Once built, the renderer owns the descriptor and closes it in close(), so the descriptor
        // is closed here only if construction fails.
        val pdfRenderer = try {
            PdfRenderer(parcelFileDescriptor)
        } catch (e: Throwable) {
            parcelFileDescriptor.close()
            throw e
        }

        val pdfBitmap = try {
            // Render the first page at twice its size
            val pdfPage = pdfRenderer.openPage(0)
            pdfPage.let { page ->
                try {
                    // Page size is in points, so a 612x792 page becomes a 1224x1584 ARGB_8888
                    // bitmap of about 7.8 MB.
                    val width = page.width * 2
                    val height = page.height * 2
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                } finally {
                    page.close()
                }
            }
        } finally {
            pdfRenderer.close()
        }

        return DecodeResult(pdfBitmap.asImage(), false)
    }

    class PdfThumbnailFactory : Decoder.Factory {

        private fun SourceFetchResult.isPdf(): Boolean = SeekMimeType.PDF.let { this.mimeType == it.mimeType }

        override fun create(
            result: SourceFetchResult,
            options: Options,
            imageLoader: ImageLoader
        ): Decoder? {
            return if (result.isPdf()) {
                PdfThumbnailFetcher(result.source, options)
            } else {
                null
            }
        }
    }
}
