/*
 * Bundles seven insertion-ordered maps keyed by Integer so they can pass through Java
 * serialization as one object. Their values are Integers, nested maps, String arrays or Strings.
 * Each getter returns the stored map itself, so a caller's edits change the held state. Each
 * setter replaces the reference without copying, and an unset map stays null.
 */
package com.syvovan.benteng.https.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SerializableMap implements Serializable {
    /**
     * This is a two-level map: the outer key selects an inner map from Integer to Integer.
     * mapOneBZ has the same shape.
     */
    private LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> mapOne;
    private LinkedHashMap<Integer, Integer> mapSingle;
    private LinkedHashMap<Integer, Integer> mapJudge;
    /**
     * The values are String arrays, so one key can carry several strings. The array contents are
     * not checked here.
     */
    private LinkedHashMap<Integer, String[]> mapTianKong;
    private LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> mapOneBZ;
    private LinkedHashMap<Integer,Integer> mapSingleBZ;
    private LinkedHashMap<Integer, String> custMap;

    public LinkedHashMap<Integer, String[]> getMapTianKong() {
        return mapTianKong;
    }

    public void setMapTianKong(LinkedHashMap<Integer, String[]> mapTianKong) {
        this.mapTianKong = mapTianKong;
    }

    public LinkedHashMap<Integer, Integer> getMapJudge() {
        return mapJudge;
    }

    public void setMapJudge(LinkedHashMap<Integer, Integer> mapJudge) {
        this.mapJudge = mapJudge;
    }

    public LinkedHashMap<Integer, Integer> getMapSingle() {
        return mapSingle;
    }

    public LinkedHashMap<Integer, Integer> getMapSingleBZ() {
        return mapSingleBZ;
    }

    public void setMapSingleBZ(LinkedHashMap<Integer, Integer> mapSingleBZ) {
        this.mapSingleBZ = mapSingleBZ;
    }

    public LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> getMapOneBZ() {
        return mapOneBZ;
    }

    public void setMapOneBZ(LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> mapOneBZ) {
        this.mapOneBZ = mapOneBZ;
    }

    public void setMapSingle(LinkedHashMap<Integer, Integer> mapSingle) {
        this.mapSingle = mapSingle;
    }


    public LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> getMapOne() {
        return mapOne;
    }

    public void setMapOne(LinkedHashMap<Integer, LinkedHashMap<Integer, Integer>> mapOne) {
        this.mapOne = mapOne;
    }

    public LinkedHashMap<Integer, String> getCustMap() {
        return custMap;
    }

    public void setCustMap(LinkedHashMap<Integer, String> custMap) {
        this.custMap = custMap;
    }
}
