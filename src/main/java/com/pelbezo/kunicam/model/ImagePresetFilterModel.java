package com.pelbezo.kunicam.model;

import unnamed.GroupFilterConfig;

public class ImagePresetFilterModel {
    public String imagePath; /*路径 */
    public GroupFilterConfig curGroupFilter; /*滤镜 */

    public static ImagePresetFilterModel createNew(GroupFilterConfig curFilter, String path){
        ImagePresetFilterModel model = new ImagePresetFilterModel();
        model.imagePath = path;
        // The model gets its own new GroupFilterConfig filled by copyFrom, never the caller's instance.
        model.curGroupFilter = new GroupFilterConfig();
        model.curGroupFilter.copyFrom(curFilter);
        return model;
    }



}
