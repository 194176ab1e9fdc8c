/*
 * Builds and reads barcodes with the HMS Scan Kit. crearteQr renders a string as a QR bitmap and,
 * when a logo is given, passes it to addLogo, which stamps the logo at the centre. decodeBitmap
 * reads one QR code and returns its text. decodeMultiSyn blocks and joins the text of every code
 * the analyzer finds, while decodeMultiAsyn starts the same analysis and returns at once, with
 * results going to listeners. The only shared state is the constant type table.
 */
package com.library.libcommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzer;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;

public class HWScanKitUtils {

    /**
     * Scan type constants in a fixed order. Only index 0, the QR type, is read (by crearteQr), so
     * reordering the array changes what it builds.
     */
    private static final int[] BARCODE_TYPES = { HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE, HmsScanBase.PDF417_SCAN_TYPE, HmsScanBase.AZTEC_SCAN_TYPE, HmsScanBase.EAN8_SCAN_TYPE, HmsScanBase.EAN13_SCAN_TYPE, HmsScanBase.UPCCODE_A_SCAN_TYPE, HmsScanBase.UPCCODE_E_SCAN_TYPE, HmsScanBase.CODABAR_SCAN_TYPE, HmsScanBase.CODE39_SCAN_TYPE, HmsScanBase.CODE93_SCAN_TYPE, HmsScanBase.CODE128_SCAN_TYPE, HmsScanBase.ITF14_SCAN_TYPE};
    
    /**
     * @param bmp 二维码图片
     * @param logo Logo图片
     * @return 在二维码中间添加Logo图案后的图片
     */
    private static Bitmap addLogo(Bitmap bmp, Bitmap logo) {
        // A null or zero-sized QR gives null. A missing or empty logo returns the QR unchanged, so
        // an unusable logo never costs the caller the code itself.
        if (bmp == null) {
            return null;
        }

        if (logo == null) {
            return bmp;
        }

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (bmpWidth == 0 || bmpHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return bmp;
        }

        //缩放比例
        float scaleFactor = (bmpWidth * 1.0f / 5) / logoWidth;
        // The scale makes the logo one fifth of the QR width, with its height scaled by the same
        // factor. For example, a 500 px QR and a 200 px logo give (500/5)/200 = 0.5, so the logo
        // is drawn 100 px wide.
        Bitmap newb = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newb);
            canvas.drawBitmap(bmp, 0, 0, null);
            // Scaling about the bitmap centre and then drawing the logo at its unscaled centred
            // position keeps the shrunken logo centred on the code.
            canvas.scale(scaleFactor, scaleFactor, bmpWidth / 2, bmpHeight / 2);
            canvas.drawBitmap(logo, (bmpWidth - logoWidth) / 2, (bmpHeight - logoHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            // A failure while drawing discards the partial bitmap and returns null.
            newb = null;
        }
        return newb;
    }

    /**
     *  创建二维码
     * @param context
     * @param url 字符串
     * @param logo 中间logo图片
     * @param width 宽度
     * @param height 高度
     * @param margin 二维码边框空白
     */
    public static Bitmap crearteQr(Context context, String url, Bitmap logo,int width,int height,int margin) {
        // Empty text gives null before any Scan Kit call is made.
        if (url.length() <= 0) {
            return null;
        }
        try {
            HmsBuildBitmapOption options =
                    new HmsBuildBitmapOption.Creator()
                            .setBitmapMargin(margin)
                            .setBitmapColor(Color.BLACK)
                            .setBitmapBackgroundColor(Color.WHITE)
                            .create();
            Bitmap bitmap = ScanUtil.buildBitmap(url, BARCODE_TYPES[0], width, height, options);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e1) {

        }
        // Reached only when buildBitmap throws WriterException. The caller therefore sees null
        // both for empty input and for an encoding failure.
        return null;
    }

    /**
     * Decodes QR codes only, in photo mode, and returns the first result's original value. A null
     * or empty array, a null first entry, an empty value or any exception gives null.
     */
    public static String decodeBitmap(Context context, Bitmap bitmap) {
        try {
            HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap,
                    new HmsScanAnalyzerOptions.Creator()
                            //识别QR码
                            .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                            //设置为拍照模式
                            .setPhotoMode(true)
                            .create()
            );
            if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                return hmsScans[0].getOriginalValue();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 异步接口，可以识别多种条码，支持多条码识别，但是识别条码类型时候必须要设置条码类型避免过多误扫条码
     * @param context 上下文
     * @param bitmap 待识别图片
     */
    public static void decodeMultiAsyn(Context context, Bitmap bitmap) {
        // The analysis runs asynchronously and the method returns right after registering the
        // listeners, so nothing found reaches the caller through a return value.
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        new HmsScanAnalyzer.Creator(context)
                .setHmsScanTypes(8191)
                .create()
                .analyzInAsyn(frame)
                .addOnSuccessListener(new OnSuccessListener<List<HmsScan>>() {
                    @Override
                    public void onSuccess(List<HmsScan> hmsScans) {
                        if (hmsScans != null && hmsScans.size() > 0 && hmsScans.get(0) != null && !TextUtils.isEmpty(hmsScans.get(0).getOriginalValue())) {
                            HmsScan [] info = new HmsScan[hmsScans.size()];
                            for(int i = 0; i < hmsScans.size(); i++) {
                                info[i] = hmsScans.get(i);
                            }
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                });
    }

    /**
     * 同步接口，可以识别多种条码，支持多条码识别，但是识别条码类型时候必须要设置条码类型避免过多误扫条码
     * @param context 上下文
     * @param bitmap 待识别图片
     * @return 所有识别结果拼接成的字符串
     */
    public static String decodeMultiSyn(Context context, Bitmap bitmap) {
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        SparseArray<HmsScan> result = new HmsScanAnalyzer.Creator(context)
                .setHmsScanTypes(8191)
                .create()
                .analyseFrame(frame);
        StringBuffer sb = new StringBuffer();
        // Values are joined with no separator, so codes "A" and "B" come back as "AB". An empty or
        // null result, or a first entry without a value, returns an empty string rather than null.
        if(result != null && result.size() > 0 && result.valueAt(0) != null && !TextUtils.isEmpty(result.valueAt(0).getOriginalValue())) {
            HmsScan [] info = new HmsScan[result.size()];
            for(int i = 0; i < result.size(); i++) {
                info[i] = result.valueAt(i);
                sb.append(info[i].getOriginalValue());
            }
        }
        return sb.toString();
    }



}
