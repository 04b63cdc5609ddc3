/*
 * Empty class: no properties or members beyond the implicit no-argument constructor.
 */
package com.brivotra.home.model

class OrderDetailModel {
}
