/*
 * Holds one shared instance of each service, built when the class loads. The volatile fields make
 * any replacement visible to other threads.
 */
package app.tasks;

import services.PrimaryService;

import store.CacheService;

public abstract class Services {

    public static volatile PrimaryService primaryService = new PrimaryService();
    public static volatile SiteRepository siteService = new SiteRepository();
    public static volatile CacheService cacheService = new CacheService();
}
