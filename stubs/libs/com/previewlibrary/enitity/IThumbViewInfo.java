/*
 * Stand-in for IThumbViewInfo of ZoomPreviewPicture (image preview), which no registry serves: an
 * image to preview, passed to the preview screen in its Intent.
 */
package com.previewlibrary.enitity;

import java.io.Serializable;

public interface IThumbViewInfo extends Serializable {

    String getUrl();
}
