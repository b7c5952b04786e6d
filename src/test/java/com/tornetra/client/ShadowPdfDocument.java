/*
 * Replaces PdfDocument under Robolectric so that drawing pages and writing them produce a real
 * file. startPage makes a white ARGB bitmap of the page's size and returns a Page whose Canvas
 * draws into it, and finishPage moves that bitmap into the page list. writeTo turns each bitmap
 * into a PDFBox page of the same size that carries it as a lossless image. Each page needs
 * startPage then finishPage before writeTo, and close empties the list.
 */
package com.tornetra.client;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric has no PdfDocument (its natives are missing, so a new document acts closed): each page's Canvas draws
 * into a white Bitmap of the page's size, and writeTo writes the pages as images into a real PDF with PDFBox.
 * Only the members ConstructPdfFromImagesWorker calls.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<Bitmap> pages = new ArrayList<>();
    /**
     * The bitmap of the page being drawn between startPage and finishPage, and null otherwise.
     */
    private Bitmap current;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        current = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        current.eraseColor(Color.WHITE);
        // Page's constructor is not public, so it is called by reflection with the new canvas and
        // the given page info.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap bitmap : pages) {
                int width = bitmap.getWidth(), height = bitmap.getHeight();
                // getPixels fills ARGB ints row by row with a stride of width, the layout setRGB
                // reads back; for example, a 595 by 842 page needs 500990 ints.
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                // TYPE_INT_RGB ignores each pixel's alpha byte, which the white fill in startPage
                // sets opaque.
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, width, height, pixels, 0, width);
                // The PDF page measures as many points as the bitmap has pixels, and the image
                // fills it from the lower-left origin.
                PDPage page = new PDPage(new PDRectangle(width, height));
                pdf.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(pdf, page)) {
                    content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0, width, height);
                }
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected void close() {
        // Only the finished pages are dropped; current keeps whatever it held.
        pages.clear();
    }
}
