/*
 * Holds a name and a list of sub-dataset names, exposed through public fields and accessors.
 */
package br.mil.eb.dsg.arctools;

import java.util.List;

public class FeatureSuperClass {
    public String FSCName;
    public List<String> FSCSubDatasets;
    
    /**
     * FSCSubDatasets must be assigned before this call, or adding throws a NullPointerException.
     */
    public void addDataset(String subDatasetName){
        this.FSCSubDatasets.add(subDatasetName);
    }
    
    /**
     * Returns the stored list itself, so changes made by callers alter this object's datasets.
     */
    public List<String> getDatasets(){
        return FSCSubDatasets;
    }
    
    public void setName( String FSCName) {
        this.FSCName = FSCName;
    }
    
    public String getName() {
        return this.FSCName;
    }
}
