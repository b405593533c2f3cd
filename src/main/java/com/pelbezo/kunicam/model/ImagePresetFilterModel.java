package com.pelbezo.kunicam.model;

import unnamed.GroupFilter;

public class ImagePresetFilterModel {
    public String imagePath; /*路径 */
    public GroupFilter curGroupFilter; /*滤镜 */

    public static ImagePresetFilterModel createNew(GroupFilter curFilter, String path){
        ImagePresetFilterModel model = new ImagePresetFilterModel();
        model.imagePath = path;
        // The model gets its own new GroupFilter filled by copyFrom, never the caller's instance.
        model.curGroupFilter = new GroupFilter();
        model.curGroupFilter.copyFrom(curFilter);
        return model;
    }



}
