/*
 * Each function downcasts the DAO interface to its Room implementation and calls the method of the
 * same name. A DAO of any other class fails with ClassCastException.
 */
package app.ui.restriction

import app.alarm.data.AppPackages
import app.alarm.data.PackageDao
import app.alarm.data.PackageDaoImpl
import app.alarm.data.RestrictionDao
import app.alarm.data.RestrictionDaoImpl
import app.alarm.data.RestrictionModel

/*
 * The queries the restriction screens run, on the Room implementations the database hands out
 * (LocalDataRepository reads them the same way).
 */

fun PackageDao.getById(id: Long): AppPackages? = (this as PackageDaoImpl).getById(id)

fun PackageDao.getByPackage(packages: String): List<AppPackages> = (this as PackageDaoImpl).getByPackage(packages)

/**
 * Returns the id Room gives the inserted row.
 */
fun PackageDao.insert(entry: AppPackages): Long = (this as PackageDaoImpl).insert(entry)

fun RestrictionDao.getById(id: Long): RestrictionModel? = (this as RestrictionDaoImpl).getById(id)

fun RestrictionDao.insert(model: RestrictionModel): Long = (this as RestrictionDaoImpl).insert(model)
