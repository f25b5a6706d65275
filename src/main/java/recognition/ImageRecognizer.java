package recognition;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ResultCallback;

import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

/**
 * Three parallel recognition calls that differ only in subject category and result type. Each
 * reads the image at imgPath and reports a list through the callback.
 */
public interface ImageRecognizer {

    /**
     * 目标枚举识别(动物).
     *
     * @param owner    LifecycleOwner
     * @param imgPath  图片路径
     * @param callback 结果回调
     */
    void identifyAnimal(LifecycleOwner owner, String imgPath, ResultCallback<List<ImgAnimalRet>> callback);

    /**
     * 目标枚举识别(植物).
     *
     * @param owner    LifecycleOwner
     * @param imgPath  图片路径
     * @param callback 结果回调
     */
    void identifyPlant(LifecycleOwner owner, String imgPath, ResultCallback<List<ImgPlantRet>> callback);

    /**
     * 目标枚举识别(汽车).
     *
     * @param owner    LifecycleOwner
     * @param imgPath  图片路径
     * @param callback 结果回调
     */
    void identifyCar(LifecycleOwner owner, String imgPath, ResultCallback<List<ImgCarRet>> callback);
}
