package androidmads.library.qrgenearator;

/**
 * Stands in for QRGContents (androidmads.library.qrgenearator), the content type names of the
 * QR generator, which the registry doesn't serve. The app uses only the plain text type.
 */
public final class QRGContents {

    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
