/*
 * Renders a deal into a single shareable bitmap whose width is taken from the QR code drawable. It
 * makes two passes over the same content. The first pass builds StaticLayouts for the name, the
 * price and each menu section, and sums their heights into offsetY so the bitmap can be sized. The
 * second pass draws the deal image, logo, text and QR code top to bottom. The objects list carries
 * the menu layouts and their spacing from the first pass to the second, so both passes place them
 * identically.
 */
package com.garrorix.highgarden.ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.DealMenuItem;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShareBitmapCreater {
    /**
     * Used both as the inset on each side of every text layout and as its left x offset when
     * drawn.
     */
    public static int margin = 40;

    public static Bitmap createShareBitmap(Context context, Picasso picasso, GarrorixDeal deal) {
        Bitmap dealQrCode = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.deal_qr_code)).getBitmap();
        Bitmap dealLogo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.deal_detail_logo)).getBitmap();
        TextPaint namePaint = createNamePaint();
        TextPaint pricePaint = createPricePaint();
        TextPaint itemTitlePaint = createItemTitlePaint();
        TextPaint itemPaint = createItemPaint();

        int shareBitmapWidth = dealQrCode.getWidth();
        int offsetY = 0;

        // 第一个layout
        String dealName = deal.getName();
        // Joins the formatted price, the 元 unit, a slash and the display entity name into one
        // centered line.
        String price = DealHelper.formatPrice((float) deal.getPrice()) + "元" + "/" + DealHelper.getDisplayEntityName(deal);

        StaticLayout nameLayout = new StaticLayout(dealName, namePaint, shareBitmapWidth - margin * 2, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        // The first 664 px hold the deal image and the logo drawn at y 496, so text measurement
        // starts below them.
        offsetY = 664 + nameLayout.getHeight() + 14;

        StaticLayout priceLayout = new StaticLayout(price, pricePaint, shareBitmapWidth - margin * 2, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        offsetY += priceLayout.getHeight() + 20;

        // item
        List<Object> objects = GarrorixCollections.newList();

        // Each menu section is recorded in order: a 60 px gap, the title layout, its height, a 24
        // px gap, then each item layout followed by its height. For example, a title 40 px tall
        // with one 36 px item gives [60, title, 40, 24, item, 36] and adds 160 to offsetY.
        for (DealMenuItem item : deal.getDealExtension().getDetailMenu().getContent()) {

            offsetY += 60;
            objects.add(60);
            String m = "- " + item.getItemTitle() + " -";   // 标题
            StaticLayout titleLayout = new StaticLayout(m, itemTitlePaint, shareBitmapWidth - margin * 2, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            offsetY += titleLayout.getHeight();
            objects.add(titleLayout);
            // Each height is stored after its layout, so the draw loop draws at the current offset
            // and only then moves down.
            objects.add(titleLayout.getHeight());
            offsetY += 24;
            objects.add(24);

            // item
            for (String i : item.getItems()) {
                StaticLayout itemLayout = new StaticLayout(i, itemPaint, shareBitmapWidth - margin * 2, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
                offsetY += itemLayout.getHeight();
                objects.add(itemLayout);
                objects.add(itemLayout.getHeight());
            }
        }

        // Reserves the same 120 px gap and QR height that the final drawBitmap uses.
        offsetY += 120 + dealQrCode.getHeight();

        Bitmap shareBitmap = Bitmap.createBitmap(shareBitmapWidth, offsetY, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(shareBitmap);

        // 绘制背景
        c.drawColor(context.getResources().getColor(R.color.gray_bg));

        // deal-image
        try {
            // Any exception here is caught and printed, leaving the gray background in the image
            // area.
            Bitmap image = picasso.a(deal.getDealExtension().getDealImageList().get(0).getImageUrl()).b(720, 540).b().d();
            c.drawBitmap(image, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.drawBitmap(dealLogo, (shareBitmapWidth - dealLogo.getWidth()) / 2, 496, null);

        // Resets to the measuring pass's starting point so the same sums are replayed while
        // drawing.
        offsetY = 664;

        // nameLayout
        c.save();
        // Each layout is the bitmap width minus two margins wide, so this x equals margin. With a
        // 720 px QR code it is (720 - 640) / 2 = 40.
        c.translate((shareBitmapWidth - nameLayout.getWidth()) / 2, offsetY);
        nameLayout.draw(c);
        c.restore();
        offsetY += nameLayout.getHeight() + 14;

        // priceLayout
        c.save();
        c.translate(margin, offsetY);
        priceLayout.draw(c);
        c.restore();
        offsetY += priceLayout.getHeight() + 20;

        // draw item
        for (Object o : objects) {
            // Integers advance the offset, and StaticLayouts draw at the current offset. Element
            // order therefore decides placement.
            if (o instanceof Integer) {
                offsetY += (int) o;
            }
            if (o instanceof StaticLayout) {               // item
                c.save();
                c.translate(margin, offsetY);
                StaticLayout itemOrTitle = (StaticLayout) o;
                itemOrTitle.draw(c);
                c.restore();
            }
        }

        // After the loop, offsetY sits at the bottom of the last item, matching the measured
        // height minus the 120 px gap and the QR height.
        c.drawBitmap(dealQrCode, 0, offsetY + 120, null);

        return shareBitmap;
    }

    private static TextPaint createNamePaint() {
        TextPaint namePaint = new TextPaint();
        namePaint.setARGB(255, 44, 48, 56);
        namePaint.setTextSize(40);
        namePaint.setAntiAlias(true);
        return namePaint;
    }

    private static TextPaint createPricePaint() {
        TextPaint price = new TextPaint();
        price.setARGB(255, 232, 86, 40);
        price.setTextSize(48);
        price.setAntiAlias(true);
        return price;
    }

    private static TextPaint createItemTitlePaint() {
        TextPaint titlePaint = new TextPaint();
        titlePaint.setARGB(255, 44, 48, 56);
        titlePaint.setTextSize(30);
        titlePaint.setAntiAlias(true);
        return titlePaint;
    }

    private static TextPaint createItemPaint() {
        TextPaint itemPaint = new TextPaint();
        // Alpha 191 draws item text lighter than the opaque title text in the same color and size.
        itemPaint.setARGB(191, 44, 48, 56);
        itemPaint.setTextSize(30);
        itemPaint.setAntiAlias(true);
        return itemPaint;
    }

}
